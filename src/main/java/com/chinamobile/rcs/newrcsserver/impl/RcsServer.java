/*
 * Startup entry point. main reads the port and calls start, which wires a Rest.li configuration, a
 * ParSeq engine and an HTTP transport, then starts listening. Callers such as tests can call start
 * directly and keep the returned server.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.linkedin.parseq.Engine;
import com.linkedin.parseq.EngineBuilder;
import com.linkedin.r2.transport.http.server.HttpServer;
import com.linkedin.r2.transport.http.server.HttpServerFactory;
import com.linkedin.restli.docgen.DefaultDocumentationRequestHandler;
import com.linkedin.restli.server.DelegatingTransportDispatcher;
import com.linkedin.restli.server.RestLiConfig;
import com.linkedin.restli.server.RestLiServer;
import com.linkedin.restli.server.resources.PrototypeResourceFactory;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Starts the service: every resource in package com.chinamobile.rcs.newrcsserver and beneath,
 * served over HTTP on the port given as the first argument (8080 without one).
 */
public class RcsServer
{
  public static void main(String[] args) throws IOException
  {
    // A non-numeric argument throws NumberFormatException before anything starts.
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    start(port);
    System.out.println("newrcsserver listening on http://localhost:" + port + "/");
  }

  /**
   * Starts the server on port and returns it running.
   */
  public static HttpServer start(int port) throws IOException
  {
    RestLiConfig config = new RestLiConfig();
    config.addResourcePackageNames("com.chinamobile.rcs.newrcsserver");
    config.setDocumentationRequestHandler(new DefaultDocumentationRequestHandler());
    // One pool serves as both the engine's task executor and its timer scheduler, with one thread
    // more than the processor count.
    ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    Engine engine = new EngineBuilder().setTaskExecutor(scheduler).setTimerScheduler(scheduler).build();
    // PrototypeResourceFactory makes a new resource object for each request, which is why shared
    // state lives in RcsStore.INSTANCE.
    RestLiServer restLiServer = new RestLiServer(config, new PrototypeResourceFactory(), engine);
    // The same RestLiServer handles both the REST side and the streaming side of the dispatcher.
    HttpServer server = new HttpServerFactory().createServer(port, new DelegatingTransportDispatcher(restLiServer, restLiServer));
    server.start();
    return server;
  }
}
