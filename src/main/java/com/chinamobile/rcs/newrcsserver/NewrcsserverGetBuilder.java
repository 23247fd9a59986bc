/*
 * Get-request builder typed to Long keys and Rcsserver entities; it forwards template, spec and
 * options to the library base class, which supplies the id setter and build.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class NewrcsserverGetBuilder extends GetRequestBuilderBase<Long, Rcsserver, NewrcsserverGetBuilder> {

  public NewrcsserverGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Rcsserver.class, resourceSpec, requestOptions);
  }

}
