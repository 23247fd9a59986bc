package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Account;
import com.chinamobile.rcs.newrcsserver.ActivationRecord;
import com.chinamobile.rcs.newrcsserver.Activity;
import com.chinamobile.rcs.newrcsserver.CloudAccess;
import com.linkedin.data.template.GetMode;
import com.linkedin.restli.common.HttpStatus;
import com.linkedin.restli.server.RestLiServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The one in-memory state that every resource shares. Rest.li makes a new resource object for
 * each request, so the resources reach the store through INSTANCE. Every method is synchronized,
 * so concurrent requests see one consistent store. Nothing survives a restart. What the store
 * refuses is answered with a RestLiServiceException and the status it names.
 */
public class RcsStore
{
  public static final RcsStore INSTANCE = new RcsStore();

  private static class Group
  {
    final Set<String> members = new LinkedHashSet<String>();
    final List<Activity> activities = new ArrayList<Activity>();
  }

  private final Map<String, Account> _accounts = new HashMap<String, Account>();
  private final Map<Long, ActivationRecord> _activations = new HashMap<Long, ActivationRecord>();
  private final TreeMap<Long, Group> _groups = new TreeMap<Long, Group>();
  private final Map<String, CloudAccess> _cloudAccess = new HashMap<String, CloudAccess>();
  private final List<String> _attachments = new ArrayList<String>();
  private long _lastAccountId;
  private long _lastGroupId;
  private long _lastActivityKey;

  /**
   * Keeps the account under its identity string with the next account ID, and makes its
   * activation record. An identity string that is already registered is answered with 409.
   */
  public synchronized ActivationRecord register(Account account)
  {
    String identityStr = account.getIdentity().getIdentityStr();
    if (_accounts.containsKey(identityStr))
    {
      throw new RestLiServiceException(HttpStatus.S_409_CONFLICT, identityStr + " is already registered");
    }
    account.setAccountId(++_lastAccountId);
    ActivationRecord record = new ActivationRecord()
        .setRegType(account.getIdentity().getIdentityType())
        .setAccount(hash(account.getAccountId()))
        .setVerification(ThreadLocalRandom.current().nextLong(100000, 1000000))
        .setActivated(false);
    _accounts.put(identityStr, account);
    _activations.put(record.getAccount(), record);
    return record;
  }

  /**
   * A fixed hash of an account ID, so that the activation address does not show the ID itself.
   */
  private static long hash(long accountId)
  {
    return (accountId * 0x9E3779B97F4A7C15L) & Long.MAX_VALUE;
  }

  public synchronized Account getAccount(String identityStr)
  {
    return _accounts.get(identityStr);
  }

  /**
   * Marks activated and returns the record whose account, regType and verification all match,
   * or returns null.
   */
  public synchronized ActivationRecord activate(String regType, Long verification, Long account)
  {
    ActivationRecord record = _activations.get(account);
    if (record == null || !record.getRegType().name().equals(regType) || !record.getVerification().equals(verification))
    {
      return null;
    }
    return record.setActivated(true);
  }

  private Group group(Long groupId)
  {
    Group group = groupId == null ? null : _groups.get(groupId);
    if (group == null)
    {
      throw new RestLiServiceException(HttpStatus.S_404_NOT_FOUND, "no group " + groupId);
    }
    return group;
  }

  /**
   * Without groupId, a new group of invitor then invitee; with it, that group gains invitee.
   * Returns the group ID.
   */
  public synchronized Long invite(String invitor, String invitee, Long groupId)
  {
    Group group;
    if (groupId == null)
    {
      groupId = ++_lastGroupId;
      group = new Group();
      group.members.add(invitor);
      _groups.put(groupId, group);
    }
    else
    {
      group = group(groupId);
    }
    group.members.add(invitee);
    return groupId;
  }

  /**
   * The IDs of the groups that owner is a member of, ascending.
   */
  public synchronized List<Long> groupsOf(String owner)
  {
    List<Long> groupIds = new ArrayList<Long>();
    for (Map.Entry<Long, Group> entry : _groups.entrySet())
    {
      if (entry.getValue().members.contains(owner))
      {
        groupIds.add(entry.getKey());
      }
    }
    return groupIds;
  }

  /**
   * The members of a group in the order they joined.
   */
  public synchronized List<String> membersOf(Long groupId)
  {
    return new ArrayList<String>(group(groupId).members);
  }

  public synchronized void purge()
  {
    _accounts.clear();
    _activations.clear();
    _groups.clear();
    _cloudAccess.clear();
    _attachments.clear();
    _lastAccountId = 0;
    _lastGroupId = 0;
    _lastActivityKey = 0;
  }

  /**
   * Keeps cloudAccess as owner's, or forgets owner's when it is null.
   */
  public synchronized void registerCloudProvider(String owner, CloudAccess cloudAccess)
  {
    if (!_accounts.containsKey(owner))
    {
      throw new RestLiServiceException(HttpStatus.S_404_NOT_FOUND, owner + " is not registered");
    }
    if (cloudAccess == null)
    {
      _cloudAccess.remove(owner);
    }
    else
    {
      _cloudAccess.put(owner, cloudAccess);
    }
  }

  public synchronized CloudAccess getCloudAccess(String owner)
  {
    return _cloudAccess.get(owner);
  }

  /**
   * Gives the activity its group's next sequence number and the time now, and keeps it in its
   * group. Returns the next activity key.
   */
  public synchronized long post(Activity activity)
  {
    Group group = group(activity.getGroupID(GetMode.NULL));
    activity.setSequenceNumber(group.activities.size() + 1).setTimestamp(System.currentTimeMillis());
    group.activities.add(activity);
    return ++_lastActivityKey;
  }

  /**
   * The group's activities whose sequence number is greater than sequenceNumber, in order.
   */
  public synchronized List<Activity> activitiesAfter(Long groupId, int sequenceNumber)
  {
    List<Activity> after = new ArrayList<Activity>();
    for (Activity activity : group(groupId).activities)
    {
      if (activity.getSequenceNumber() > sequenceNumber)
      {
        after.add(activity);
      }
    }
    return after;
  }

  public synchronized void attach(String fileData)
  {
    _attachments.add(fileData);
  }
}
