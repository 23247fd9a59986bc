/*
 * Builds the GET request that ActivationRequestBuilders.get() returns: it fetches one
 * ActivationRecord by a CompoundKey such as ActivationRequestBuilders.Key, with ActivationRecord
 * fixed as the response type.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.ActivationRecord;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceSpec;

public class ActivationGetRequestBuilder extends GetRequestBuilderBase<CompoundKey, ActivationRecord, ActivationGetRequestBuilder>
{
  public ActivationGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, ActivationRecord.class, resourceSpec, requestOptions);
  }
}
