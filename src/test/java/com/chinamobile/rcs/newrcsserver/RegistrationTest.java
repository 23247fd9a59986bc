/*
 * Tests the registration, activation and newrcsserver resources over HTTP, using both generated
 * builder styles: RegistrationBuilders with paramX setters and RegistrationRequestBuilders with
 * xParam setters. Each test inherits the shared client and the per-test purge from ServerTestBase,
 * so assigned numbers such as account 1 and group 1 can be predicted. The activation test reads
 * the address printed during registration and replays its parts as a compound key. The
 * cloud-provider test checks results by reading RcsStore.INSTANCE directly, which works because
 * the server runs in the same JVM.
 */
package com.chinamobile.rcs.newrcsserver;

import com.chinamobile.rcs.newrcsserver.impl.ActivationBuilders;
import com.chinamobile.rcs.newrcsserver.impl.ActivationRequestBuilders;
import com.chinamobile.rcs.newrcsserver.impl.RcsStore;
import com.linkedin.restli.common.OptionsResponse;
import com.linkedin.restli.restspec.ActionSchema;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The registration, activation and newrcsserver resources, through the first commit's builders.
 */
public class RegistrationTest extends ServerTestBase
{
  @Test
  public void registerThenGet() throws Exception
  {
    // The accountId 99 sent here is not kept. Later asserts show the first registration after the
    // purge gets id 1, and the created resource's id is the identity string.
    Account sent = account("+8613800000000", IdentityType.PHONE).setAccountId(99L);
    assertEquals("+8613800000000", entity(new RegistrationRequestBuilders().create().input(sent).build()).getId());
    // A create answers 201. This second registration is the one expected to receive account id 2
    // below.
    assertEquals(201, client.sendRequest(new RegistrationBuilders().create().input(account("bob@example.com", IdentityType.EMAIL)).build()).getResponse().getStatus());

    Account account = entity(new RegistrationBuilders().get().id("+8613800000000").build());
    // These ids follow registration order: phone first gets 1, email second gets 2.
    assertEquals(Long.valueOf(1), account.getAccountId());
    assertEquals(IdentityType.PHONE, account.getIdentity().getIdentityType());
    assertEquals(Long.valueOf(2), entity(new RegistrationRequestBuilders().get().id("bob@example.com").build()).getAccountId());
  }

  @Test
  public void registrationErrors() throws Exception
  {
    // An empty identity string and an identity with no type are both rejected with 400.
    assertStatus(400, new RegistrationBuilders().create().input(account("", IdentityType.EMAIL)).build());
    Account untyped = account("carol@example.com", IdentityType.EMAIL);
    untyped.getIdentity().removeIdentityType();
    assertStatus(400, new RegistrationBuilders().create().input(untyped).build());
    register("alice@example.com");
    // Registering the same identity string again gives 409 even with a different identity type, so
    // the duplicate check is on the string alone.
    assertStatus(409, new RegistrationRequestBuilders().create().input(account("alice@example.com", IdentityType.PHONE)).build());
    assertStatus(404, new RegistrationBuilders().get().id("nobody@example.com").build());
  }

  @Test
  public void activateWithThePrintedAddress() throws Exception
  {
    // Swaps System.out to capture what registration prints. The finally block restores the console
    // even if the request throws, so later tests still print normally.
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      register("alice@example.com");
    }
    finally
    {
      System.setOut(console);
    }
    // Captures the account number (sign allowed), the registration type word and the verification
    // digits from the printed address.
    Matcher address = Pattern.compile("activation/account=(-?\\d+)&regType=(\\w+)&verification=(\\d+)").matcher(printed.toString());
    // The captured text is the failure message, so a mismatch shows what was actually printed.
    assertTrue(printed.toString(), address.find());
    long account = Long.parseLong(address.group(1));
    long verification = Long.parseLong(address.group(3));
    assertEquals("EMAIL", address.group(2));

    // A verification off by one and a wrong regType each give 404. Only the exact triple returns
    // the record below.
    assertStatus(404, new ActivationBuilders().get().id(new ActivationBuilders.Key()
        .setAccount(account).setRegType("EMAIL").setVerification(verification + 1)).build());
    assertStatus(404, new ActivationRequestBuilders().get().id(new ActivationRequestBuilders.Key()
        .setAccount(account).setRegType("PHONE").setVerification(verification)).build());

    ActivationRecord record = entity(new ActivationRequestBuilders().get().id(new ActivationRequestBuilders.Key()
        .setAccount(account).setRegType("EMAIL").setVerification(verification)).build());
    // After a GET with the matching key, the record reads as activated and carries the same type
    // and verification.
    assertTrue(record.isActivated());
    assertEquals(IdentityType.EMAIL, record.getRegType());
    assertEquals(Long.valueOf(verification), record.getVerification());
  }

  @Test
  public void inviteMakesAGroupThenAddsToIt() throws Exception
  {
    // A null groupId makes a new group, here number 1, whose members are the invitor then the
    // invitee.
    Long groupId = invite("alice@example.com", "bob@example.com", null);
    assertEquals(Long.valueOf(1), groupId);
    assertEquals(Arrays.asList("alice@example.com", "bob@example.com"),
                 entity(new RegistrationRequestBuilders().actionPrintMemberships().groupIdParam(groupId).build()));

    // Any member, not only the creator, can invite into an existing group, and the action returns
    // the same group id.
    assertEquals(groupId, entity(new RegistrationRequestBuilders().actionInvite()
        .invitorParam("bob@example.com").inviteeParam("carol@example.com").groupIdParam(groupId).build()));
    // Carol is already a member here, so this re-invite leaves her listed once.
    assertEquals(groupId, invite("alice@example.com", "carol@example.com", groupId));
    assertEquals(Arrays.asList("alice@example.com", "bob@example.com", "carol@example.com"),
                 entity(new RegistrationBuilders().actionPrintMemberships().paramGroupId(groupId).build()));
  }

  @Test
  public void unknownGroupIsNotFound() throws Exception
  {
    // Group 7 was never created, so both invite and printMemberships answer 404.
    assertStatus(404, new RegistrationBuilders().actionInvite().paramInvitor("a").paramInvitee("b").paramGroupId(7L).build());
    assertStatus(404, new RegistrationRequestBuilders().actionPrintMemberships().groupIdParam(7L).build());
  }

  @Test
  public void printGroupsListsTheOwnersGroupsAscending() throws Exception
  {
    invite("alice@example.com", "bob@example.com", null);
    invite("carol@example.com", "dave@example.com", null);
    // Alice is invitee of group 2, not its creator, yet is expected in both lists. An identity in
    // no group gets an empty list rather than 404.
    invite("carol@example.com", "alice@example.com", 2L);
    assertEquals(Arrays.asList(1L, 2L), entity(new RegistrationBuilders().actionPrintGroups().paramOwner("alice@example.com").build()));
    assertEquals(Collections.singletonList(2L), entity(new RegistrationRequestBuilders().actionPrintGroups().ownerParam("dave@example.com").build()));
    assertTrue(entity(new RegistrationBuilders().actionPrintGroups().paramOwner("erin@example.com").build()).isEmpty());
  }

  @Test
  public void purgeForgetsEverything() throws Exception
  {
    register("alice@example.com");
    invite("alice@example.com", "bob@example.com", null);
    // Reading the response blocks until the purge completes, so the 404 checks see the emptied
    // store.
    client.sendRequest(new RegistrationBuilders().actionPurge().build()).getResponse();
    assertStatus(404, new RegistrationRequestBuilders().get().id("alice@example.com").build());
    assertStatus(404, new RegistrationBuilders().actionPrintMemberships().paramGroupId(1L).build());
  }

  @Test
  public void registerCloudProviderKeepsReplacesAndForgets() throws Exception
  {
    register("alice@example.com");
    // A second call replaces the first token and provider; it does not add to them.
    client.sendRequest(new RegistrationBuilders().actionRegisterCloudProvider().paramOwner("alice@example.com")
        .paramCloudAccess(new CloudAccess().setAccessToken("first").setCloudProvider(CloudProviders.BOX)).build()).getResponse();
    client.sendRequest(new RegistrationRequestBuilders().actionRegisterCloudProvider().ownerParam("alice@example.com")
        .cloudAccessParam(new CloudAccess().setAccessToken("second").setCloudProvider(CloudProviders.DROPBOX)).build()).getResponse();
    CloudAccess kept = RcsStore.INSTANCE.getCloudAccess("alice@example.com");
    assertEquals("second", kept.getAccessToken());
    assertEquals(CloudProviders.DROPBOX, kept.getCloudProvider());

    // Calling without cloudAccess clears the stored access for that owner.
    client.sendRequest(new RegistrationRequestBuilders().actionRegisterCloudProvider().ownerParam("alice@example.com").build()).getResponse();
    assertNull(RcsStore.INSTANCE.getCloudAccess("alice@example.com"));

    // An unregistered owner gets 404 and nothing is stored for it.
    assertStatus(404, new RegistrationBuilders().actionRegisterCloudProvider().paramOwner("nobody@example.com")
        .paramCloudAccess(new CloudAccess().setAccessToken("t").setCloudProvider(CloudProviders.BAIDU)).build());
    assertNull(RcsStore.INSTANCE.getCloudAccess("nobody@example.com"));
  }

  @Test
  public void newrcsserverAnswersWithTheIdAsked() throws Exception
  {
    // The resource echoes the requested id back in the returned entity.
    assertEquals(Long.valueOf(42), entity(new NewrcsserverRequestBuilders().get().id(42L).build()).getId());
  }

  @Test
  public void optionsDescribesTheResource() throws Exception
  {
    OptionsResponse registration = entity(new RegistrationRequestBuilders().options().build());
    assertEquals(Collections.singleton("com.chinamobile.rcs.newrcsserver.registration"), registration.getResourceSchemas().keySet());
    // Action names are expected in alphabetical order.
    assertEquals(Arrays.asList("invite", "printGroups", "printMemberships", "purge", "registerCloudProvider"),
                 registration.getResourceSchemas().get("com.chinamobile.rcs.newrcsserver.registration").getCollection()
                     .getActions().stream().map(ActionSchema::getName).collect(Collectors.toList()));
    // The activation resource's schema lives under the impl namespace, unlike registration.
    assertEquals(Collections.singleton("com.chinamobile.rcs.newrcsserver.impl.activation"),
                 entity(new ActivationBuilders().options().build()).getResourceSchemas().keySet());
  }
}
