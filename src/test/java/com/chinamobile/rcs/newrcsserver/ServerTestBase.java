/*
 * Shares one server and one RestClient across all tests of a subclass. They are created in
 * @BeforeClass and closed in @AfterClass, while @Before purges the store before every test. The
 * helpers send a request and block for its result, turning error statuses into
 * RestLiResponseException.
 */
package com.chinamobile.rcs.newrcsserver;

import com.chinamobile.rcs.newrcsserver.impl.RcsServer;
import com.linkedin.common.callback.FutureCallback;
import com.linkedin.common.util.None;
import com.linkedin.r2.transport.common.bridge.client.TransportClientAdapter;
import com.linkedin.r2.transport.http.client.HttpClientFactory;
import com.linkedin.r2.transport.http.server.HttpServer;
import com.linkedin.restli.client.Request;
import com.linkedin.restli.client.RestClient;
import com.linkedin.restli.client.RestLiResponseException;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.net.ServerSocket;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Starts the server in-process on a free port, through the code that RcsServer.main uses, and
 * calls it with a RestClient over r2-netty, allowing each request 10 s (the first OPTIONS builds
 * the resource model). Every test starts from an empty store.
 */
public abstract class ServerTestBase
{
  private static HttpServer server;
  private static HttpClientFactory clientFactory;
  protected static RestClient client;

  @BeforeClass
  public static void startServer() throws Exception
  {
    int port;
    // Binds port 0 to let the OS choose a free port. The socket is closed before RcsServer.start
    // binds the same number.
    try (ServerSocket socket = new ServerSocket(0))
    {
      port = socket.getLocalPort();
    }
    server = RcsServer.start(port);
    clientFactory = new HttpClientFactory.Builder().build();
    // The timeout value is in milliseconds and is passed as a string property.
    client = new RestClient(new TransportClientAdapter(clientFactory.getClient(Collections.singletonMap(HttpClientFactory.HTTP_REQUEST_TIMEOUT, "10000"))),
                            "http://localhost:" + port + "/");
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    // Shuts down in order: client, then client factory, then server. Each wait on the callback
    // finishes one step before the next starts.
    FutureCallback<None> done = new FutureCallback<None>();
    client.shutdown(done);
    done.get();
    done = new FutureCallback<None>();
    clientFactory.shutdown(done);
    done.get();
    server.stop();
  }

  @Before
  public void purge() throws Exception
  {
    // Blocks until the purge is answered, so the test body cannot race it.
    client.sendRequest(new RegistrationRequestBuilders().actionPurge().build()).getResponse();
  }

  protected static <T> T entity(Request<T> request) throws Exception
  {
    return client.sendRequest(request).getResponseEntity();
  }

  protected static void assertStatus(int status, Request<?> request)
  {
    // Fails if the request succeeds; otherwise compares the thrown status code.
    assertEquals(status, assertThrows(RestLiResponseException.class, () -> client.sendRequest(request).getResponse()).getStatus());
  }

  protected static Account account(String identityStr, IdentityType type)
  {
    return new Account().setAccountId(0L).setIdentity(new Identity().setIdentityStr(identityStr).setIdentityType(type));
  }

  protected static String register(String identityStr) throws Exception
  {
    // Returns the created key, which is the identity string itself.
    return entity(new RegistrationRequestBuilders().create().input(account(identityStr, IdentityType.EMAIL)).build()).getId();
  }

  /**
   * Invites invitee into groupId, or into a new group with invitor when groupId is null.
   */
  protected static Long invite(String invitor, String invitee, Long groupId) throws Exception
  {
    RegistrationDoInviteBuilder invite = new RegistrationBuilders().actionInvite().paramInvitor(invitor).paramInvitee(invitee);
    // The group parameter is set only when non-null, so new-group invites omit it entirely.
    return entity((groupId == null ? invite : invite.paramGroupId(groupId)).build());
  }
}
