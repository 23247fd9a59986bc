/*
 * Create builder for String-keyed Account entities built on the library's create-id base, so the
 * built request reports the new entity's String key; it only forwards template, spec and options.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.CreateIdRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Request Builder.
 */
public class RegistrationCreateRequestBuilder extends CreateIdRequestBuilderBase<String, Account, RegistrationCreateRequestBuilder> {

  public RegistrationCreateRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, Account.class, resourceSpec, requestOptions);
  }

}
