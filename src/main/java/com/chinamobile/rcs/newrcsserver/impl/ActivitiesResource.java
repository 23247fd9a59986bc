/*
 * Serves the association keyed by groupId and sequenceNumber. get asks the store for the group's
 * activities numbered above the sequence number and wraps them with the group ID. For example,
 * with activities 1 to 3 posted, sequenceNumber 1 answers 2 and 3. An unknown group answers 404.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Activities;
import com.chinamobile.rcs.newrcsserver.ActivityArray;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.server.annotations.Key;
import com.linkedin.restli.server.annotations.RestLiAssociation;
import com.linkedin.restli.server.resources.AssociationResourceTemplate;

/**
 * A group's activities after a sequence number: 0 gives them all.
 */
@RestLiAssociation(name = "activities", namespace = "com.chinamobile.rcs.newrcsserver.impl",
                   assocKeys = {@Key(name = "groupId", type = Long.class),
                                @Key(name = "sequenceNumber", type = Integer.class)})
public class ActivitiesResource extends AssociationResourceTemplate<Activities>
{
  @Override
  public Activities get(CompoundKey key)
  {
    Long groupId = (Long) key.getPart("groupId");
    return new Activities()
        .setGroupID(groupId)
        .setActivityArray(new ActivityArray(RcsStore.INSTANCE.activitiesAfter(groupId, (Integer) key.getPart("sequenceNumber"))));
  }
}
