/*
 * Registration collection over the shared RcsStore. create checks the identity, then the store
 * keeps the account and makes its activation record; the record's parts go into the printed
 * address, which the activation resource later matches. The actions manage groups and cloud access
 * by identity string, and the store itself throws the 404 and 409 answers.
 */
package com.chinamobile.rcs.newrcsserver;

import com.chinamobile.rcs.newrcsserver.impl.RcsStore;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.LongArray;
import com.linkedin.data.template.StringArray;
import com.linkedin.restli.common.HttpStatus;
import com.linkedin.restli.server.CreateResponse;
import com.linkedin.restli.server.RestLiServiceException;
import com.linkedin.restli.server.annotations.Action;
import com.linkedin.restli.server.annotations.ActionParam;
import com.linkedin.restli.server.annotations.Optional;
import com.linkedin.restli.server.annotations.RestLiCollection;
import com.linkedin.restli.server.resources.CollectionResourceTemplate;

/**
 * Accounts keyed by their identity string, the groups they are invited into and their cloud
 * access.
 */
@RestLiCollection(name = "registration", namespace = "com.chinamobile.rcs.newrcsserver")
public class RegistrationResource extends CollectionResourceTemplate<String, Account>
{
  /**
   * Registers the account and prints on the console the address that activates it, where a mail
   * or text message would carry it.
   */
  @Override
  public CreateResponse create(Account account)
  {
    Identity identity = account.getIdentity(GetMode.NULL);
    // GetMode.NULL lets each missing part fall into the 400 answer. getIdentityStr() runs only
    // after the null test, so it cannot throw for an absent field.
    if (identity == null || identity.getIdentityStr(GetMode.NULL) == null || identity.getIdentityStr().isEmpty()
        || identity.getIdentityType(GetMode.NULL) == null)
    {
      throw new RestLiServiceException(HttpStatus.S_400_BAD_REQUEST, "identity.identityStr is empty or identity.identityType is missing");
    }
    ActivationRecord record = RcsStore.INSTANCE.register(account);
    // These three values form the activation resource's compound key. verification is a six-digit
    // number, and account is a hash of the account ID rather than the ID.
    System.out.println("Activation address for " + identity.getIdentityStr() + ": activation/account=" + record.getAccount()
        + "&regType=" + record.getRegType() + "&verification=" + record.getVerification());
    return new CreateResponse(identity.getIdentityStr());
  }

  @Override
  public Account get(String identityStr)
  {
    // When the identity string is unknown this returns null, and Rest.li answers 404.
    return RcsStore.INSTANCE.getAccount(identityStr);
  }

  @Action(name = "invite")
  public Long invite(@ActionParam("invitor") String invitor, @ActionParam("invitee") String invitee,
                     @Optional @ActionParam("groupId") Long groupId)
  {
    // A null groupId makes a new group of invitor and invitee; a groupId that names no group
    // answers 404.
    return RcsStore.INSTANCE.invite(invitor, invitee, groupId);
  }

  @Action(name = "printGroups")
  public LongArray printGroups(@ActionParam("owner") String owner)
  {
    return new LongArray(RcsStore.INSTANCE.groupsOf(owner));
  }

  @Action(name = "printMemberships")
  public StringArray printMemberships(@ActionParam("groupId") Long groupId)
  {
    return new StringArray(RcsStore.INSTANCE.membersOf(groupId));
  }

  @Action(name = "purge")
  public void purge()
  {
    RcsStore.INSTANCE.purge();
  }

  @Action(name = "registerCloudProvider")
  public void registerCloudProvider(@ActionParam("owner") String owner,
                                    @Optional @ActionParam("cloudAccess") CloudAccess cloudAccess)
  {
    RcsStore.INSTANCE.registerCloudProvider(owner, cloudAccess);
  }
}
