/*
 * Builds the 'registerCloudProvider' action request for the registration resource, which returns
 * no value (Void). Callers chain paramOwner and paramCloudAccess; each one looks up its field
 * definition in the shared resource spec by name before storing the value.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class RegistrationDoRegisterCloudProviderBuilder extends ActionRequestBuilderBase<Void, Void, RegistrationDoRegisterCloudProviderBuilder>
{
  public RegistrationDoRegisterCloudProviderBuilder(String baseUriTemplate, Class<Void> responseClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, responseClass, resourceSpec, requestOptions);
    super.name("registerCloudProvider");
  }

  public RegistrationDoRegisterCloudProviderBuilder paramOwner(String owner)
  {
    // Owner is stored through the required-parameter setter, but cloudAccess below uses the plain
    // setter, so only owner is set as required.
    super.setReqParam(_resourceSpec.getRequestMetadata("registerCloudProvider")
                                   .getFieldDef("owner"), owner);
    return this;
  }

  public RegistrationDoRegisterCloudProviderBuilder paramCloudAccess(CloudAccess cloudAccess)
  {
    // The name "cloudAccess" must match the FieldDef registered for this action, which is typed as
    // CloudAccess.
    super.setParam(_resourceSpec.getRequestMetadata("registerCloudProvider")
                                               .getFieldDef("cloudAccess"), cloudAccess);
    return this;
  }
}
