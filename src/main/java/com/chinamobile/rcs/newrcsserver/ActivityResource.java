package com.chinamobile.rcs.newrcsserver;

import com.chinamobile.rcs.newrcsserver.impl.RcsStore;
import com.linkedin.restli.server.CreateResponse;
import com.linkedin.restli.server.annotations.Action;
import com.linkedin.restli.server.annotations.ActionParam;
import com.linkedin.restli.server.annotations.RestLiCollection;
import com.linkedin.restli.server.resources.CollectionResourceTemplate;

/**
 * Posts activities, i.e. chat messages, to a group, and keeps attached files.
 */
@RestLiCollection(name = "activity", namespace = "com.chinamobile.rcs.newrcsserver")
public class ActivityResource extends CollectionResourceTemplate<Long, Activity>
{
  /**
   * The server sets the activity's sequence number within its group and its timestamp, whatever
   * the caller sent, and answers the new activity key.
   */
  @Override
  public CreateResponse create(Activity activity)
  {
    return new CreateResponse(RcsStore.INSTANCE.post(activity));
  }

  /**
   * Keeps fileData as a new attachment; empty data is not kept and answers false.
   */
  @Action(name = "attachFile")
  public Boolean attachFile(@ActionParam("fileData") String fileData)
  {
    if (fileData.isEmpty())
    {
      return false;
    }
    RcsStore.INSTANCE.attach(fileData);
    return true;
  }
}
