/*
 * Builds a Rest.li GET request for one Account of the registration resource, keyed by a String,
 * with the response type fixed to Account by the constructor.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class RegistrationGetBuilder extends GetRequestBuilderBase<String, Account, RegistrationGetBuilder>
{
  public RegistrationGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, Account.class, resourceSpec, requestOptions);
  }
}
