/*
 * Get-request builder typed to Long keys and Rcsserver entities, created by
 * NewrcsserverRequestBuilders.get with its base template, shared resource spec and options.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class NewrcsserverGetRequestBuilder extends GetRequestBuilderBase<Long, Rcsserver, NewrcsserverGetRequestBuilder> {

  public NewrcsserverGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Rcsserver.class, resourceSpec, requestOptions);
  }

}
