/*
 * Rest.li get-request builder for one Feeds record keyed by a CompoundKey. FeedsBuilders.get()
 * creates it with that class's URI template, shared resource spec and request options.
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
public class FeedsGetBuilder extends GetRequestBuilderBase<CompoundKey, Feeds, FeedsGetBuilder>
{
  public FeedsGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec,
                         RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, Feeds.class, resourceSpec, requestOptions);
  }
}
