/*
 * Client request for the registration resource's purge action, which takes no parameters and
 * empties the server's whole store; it answers nothing, so the return class is Void.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class RegistrationDoPurgeBuilder extends ActionRequestBuilderBase<Void, Void, RegistrationDoPurgeBuilder> {

  public RegistrationDoPurgeBuilder(String baseUriTemplate, Class<Void> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("purge");
  }

}
