/*
 * Builds the GET request that RegistrationRequestBuilders.get() returns: it fetches one Account by
 * its String key, with Account fixed as the response type.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class RegistrationGetRequestBuilder extends GetRequestBuilderBase<String, Account, RegistrationGetRequestBuilder>
{
  public RegistrationGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, Account.class, resourceSpec, requestOptions);
  }
}
