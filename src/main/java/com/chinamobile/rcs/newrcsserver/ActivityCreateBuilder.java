/*
 * Create-request builder typed to Long keys and Activity bodies; it only forwards the template,
 * spec and options from ActivityBuilders.create to the library base class.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.CreateRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class ActivityCreateBuilder extends CreateRequestBuilderBase<Long, Activity, ActivityCreateBuilder> {

  public ActivityCreateBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Activity.class, resourceSpec, requestOptions);
  }

}
