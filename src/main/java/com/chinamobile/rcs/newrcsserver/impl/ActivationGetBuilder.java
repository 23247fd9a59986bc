/*
 * Builds a GET request for one ActivationRecord of the activation resource, keyed by a CompoundKey
 * such as ActivationBuilders.Key. ActivationBuilders.get() creates it with the shared resource
 * spec.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.ActivationRecord;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceSpec;

public class ActivationGetBuilder extends GetRequestBuilderBase<CompoundKey, ActivationRecord, ActivationGetBuilder>
{
  public ActivationGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, ActivationRecord.class, resourceSpec, requestOptions);
  }
}
