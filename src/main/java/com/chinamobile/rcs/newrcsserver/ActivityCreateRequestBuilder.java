/*
 * Create builder for Activity built on the library's create-id base, whose built request reports
 * the new entity's Long key; ActivityRequestBuilders.create supplies its template, spec and
 * options.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.CreateIdRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class ActivityCreateRequestBuilder extends CreateIdRequestBuilderBase<Long, Activity, ActivityCreateRequestBuilder> {

  public ActivityCreateRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Activity.class, resourceSpec, requestOptions);
  }

}
