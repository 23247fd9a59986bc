/*
 * Create-request builder typed to String keys and Account bodies; RegistrationBuilders.create
 * passes it the template, shared spec and options, and the library base class does the rest.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.CreateRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class RegistrationCreateBuilder extends CreateRequestBuilderBase<String, Account, RegistrationCreateBuilder> {

  public RegistrationCreateBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Account.class, resourceSpec, requestOptions);
  }

}
