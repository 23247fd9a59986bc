/*
 * Rest.li get-request builder for one Feeds record keyed by a CompoundKey.
 * FeedsRequestBuilders.get() creates it from its base URI template, static resource spec and
 * options.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Feeds;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Defines a get request.
 **/
public class FeedsGetRequestBuilder extends GetRequestBuilderBase<CompoundKey, Feeds, FeedsGetRequestBuilder>
{
  public FeedsGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec,
                                RestliRequestOptions requestOptions)
  {
    // Feeds.class sets the response value type.
    super(baseUriTemplate, Feeds.class, resourceSpec, requestOptions);
  }
}
