/*
 * Rest.li get-request builder for one Activities record keyed by a CompoundKey.
 * ActivitiesRequestBuilders.get() creates it, passing its base URI template, its static resource
 * spec and its request options.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Activities;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Defines a get request.
 **/
public class ActivitiesGetRequestBuilder extends GetRequestBuilderBase<CompoundKey, Activities, ActivitiesGetRequestBuilder>
{
  public ActivitiesGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec,
                                     RestliRequestOptions requestOptions)
  {
    // Activities.class becomes the response value type.
    super(baseUriTemplate, Activities.class, resourceSpec, requestOptions);
  }
}
