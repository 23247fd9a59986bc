/*
 * Rest.li get-request builder whose response is decoded as an Activities record and whose key is a
 * CompoundKey.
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
public class ActivitiesGetBuilder extends GetRequestBuilderBase<CompoundKey, Activities, ActivitiesGetBuilder>
{
  public ActivitiesGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec,
                              RestliRequestOptions requestOptions)
  {
    // Activities.class fixes the value type handed to the base builder, so the built request
    // returns Activities.
    super(baseUriTemplate, Activities.class, resourceSpec, requestOptions);
  }
}
