package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.server.annotations.RestLiCollection;
import com.linkedin.restli.server.resources.CollectionResourceTemplate;

/**
 * Shows that the server answers: get gives an Rcsserver whose id is the key asked.
 */
@RestLiCollection(name = "newrcsserver", namespace = "com.chinamobile.rcs.newrcsserver")
public class NewrcsserverResource extends CollectionResourceTemplate<Long, Rcsserver>
{
  @Override
  public Rcsserver get(Long key)
  {
    return new Rcsserver().setId(key);
  }
}
