package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.ActivationRecord;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.server.annotations.Key;
import com.linkedin.restli.server.annotations.RestLiAssociation;
import com.linkedin.restli.server.resources.AssociationResourceTemplate;

/**
 * Activates an account: the record whose account, regType and verification all match the key is
 * marked activated and returned; any other key is not found.
 */
@RestLiAssociation(name = "activation", namespace = "com.chinamobile.rcs.newrcsserver.impl",
                   assocKeys = {@Key(name = "regType", type = String.class),
                                @Key(name = "verification", type = Long.class),
                                @Key(name = "account", type = Long.class)})
public class ActivationResource extends AssociationResourceTemplate<ActivationRecord>
{
  @Override
  public ActivationRecord get(CompoundKey key)
  {
    return RcsStore.INSTANCE.activate((String) key.getPart("regType"), (Long) key.getPart("verification"), (Long) key.getPart("account"));
  }
}
