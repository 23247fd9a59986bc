/*
 * Creates client requests for the registration resource. A static block builds one ResourceSpec
 * that declares a String key, Account values, GET and CREATE as the supported methods, and the
 * request and response shapes of five actions. Each factory method passes this shared spec, along
 * with the base URI template and request options that BuilderBase holds, to a new request builder.
 * The parameter setters in the action builders read field definitions back out of this spec by
 * action name, so the names registered here must match the strings those builders use.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.data.template.LongArray;
import com.linkedin.data.template.StringArray;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Rest.li request builder for resource 'registration'.
 *
 */
public class RegistrationRequestBuilders extends BuilderBase
{

  /**
   * The default resource path. It is used unless a constructor receives an override path, and
   * getPrimaryResource reports it.
   */
  private static final String ORIGINAL_RESOURCE_PATH = "registration";

  /**
   * Built once when the class loads and shared by every instance and every builder those instances
   * create.
   */
  private static final ResourceSpec _resourceSpec;

  static
  {
    // Maps each action name to the record of parameters it accepts. Each list holds its FieldDefs
    // in the order of the add calls.
    HashMap<String,DynamicRecordMetadata> requestMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    // invite takes three parameters: invitor and invitee as Strings, and groupId as a Long.
    ArrayList<FieldDef<?>> inviteParams = new ArrayList<FieldDef<?>>();
    inviteParams.add(new FieldDef<String>("invitor", String.class, DataTemplateUtil.getSchema(String.class)));
    inviteParams.add(new FieldDef<String>("invitee", String.class, DataTemplateUtil.getSchema(String.class)));
    inviteParams.add(new FieldDef<Long>("groupId", Long.class, DataTemplateUtil.getSchema(Long.class)));
    requestMetadataMap.put("invite", new DynamicRecordMetadata("invite", inviteParams));
    // printGroups takes only owner, which RegistrationDoPrintGroupsRequestBuilder.ownerParam looks
    // up under this name.
    ArrayList<FieldDef<?>> printGroupsParams = new ArrayList<FieldDef<?>>();
    printGroupsParams.add(new FieldDef<String>("owner", String.class, DataTemplateUtil.getSchema(String.class)));
    requestMetadataMap.put("printGroups", new DynamicRecordMetadata("printGroups", printGroupsParams));
    // printMemberships takes a single Long groupId.
    ArrayList<FieldDef<?>> printMembershipsParams = new ArrayList<FieldDef<?>>();
    printMembershipsParams.add(new FieldDef<Long>("groupId", Long.class, DataTemplateUtil.getSchema(Long.class)));
    requestMetadataMap.put("printMemberships", new DynamicRecordMetadata("printMemberships", printMembershipsParams));
    // purge takes no parameters, but it still gets an entry with an empty list so that a lookup by
    // its name finds metadata.
    ArrayList<FieldDef<?>> purgeParams = new ArrayList<FieldDef<?>>();
    requestMetadataMap.put("purge", new DynamicRecordMetadata("purge", purgeParams));
    // The registerCloudProvider builders look up these two names, owner and cloudAccess; renaming
    // either one breaks those lookups.
    ArrayList<FieldDef<?>> registerCloudProviderParams = new ArrayList<FieldDef<?>>();
    registerCloudProviderParams.add(new FieldDef<String>("owner", String.class, DataTemplateUtil.getSchema(String.class)));
    registerCloudProviderParams.add(new FieldDef<CloudAccess>("cloudAccess", CloudAccess.class, DataTemplateUtil.getSchema(CloudAccess.class)));
    requestMetadataMap.put("registerCloudProvider", new DynamicRecordMetadata("registerCloudProvider", registerCloudProviderParams));
    // Every action that returns something has a single field named value with its return type. For
    // example, invite yields a Long, printGroups a LongArray and printMemberships a StringArray;
    // the factory methods below pass the same classes.
    HashMap<String,DynamicRecordMetadata> responseMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    responseMetadataMap.put("invite", new DynamicRecordMetadata("invite", Collections.<FieldDef<?>>singletonList(new FieldDef<Long>("value", Long.class, DataTemplateUtil.getSchema(Long.class)))));
    responseMetadataMap.put("printGroups", new DynamicRecordMetadata("printGroups", Collections.<FieldDef<?>>singletonList(new FieldDef<LongArray>("value", LongArray.class, DataTemplateUtil.getSchema(LongArray.class)))));
    responseMetadataMap.put("printMemberships", new DynamicRecordMetadata("printMemberships", Collections.<FieldDef<?>>singletonList(new FieldDef<StringArray>("value", StringArray.class, DataTemplateUtil.getSchema(StringArray.class)))));
    // An empty field list shows that purge and registerCloudProvider return nothing. Their
    // builders are created with Void.class to match.
    responseMetadataMap.put("purge", new DynamicRecordMetadata("purge", Collections.<FieldDef<?>>emptyList()));
    responseMetadataMap.put("registerCloudProvider", new DynamicRecordMetadata("registerCloudProvider", Collections.<FieldDef<?>>emptyList()));
    // Stays empty because the key is a single String, not a compound key with named parts.
    HashMap<String,CompoundKey.TypeInfo> keyParts =
        new HashMap<String,CompoundKey.TypeInfo>();
    // Declares GET and CREATE as the only supported methods, String as the key type and Account as
    // the value type.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET, ResourceMethod.CREATE), requestMetadataMap, responseMetadataMap, String.class, null, null, Account.class, keyParts);
  }

  /**
   * Uses the "registration" path with the default request options.
   */
  public RegistrationRequestBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public RegistrationRequestBuilders(RestliRequestOptions options)
  {
    super(ORIGINAL_RESOURCE_PATH, options);
  }

  /**
   * Replaces the resource path with the given one and keeps the default request options.
   */
  public RegistrationRequestBuilders(String overrideResourcePath)
  {
    this(overrideResourcePath, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public RegistrationRequestBuilders(String overrideResourcePath, RestliRequestOptions options)
  {
    super(overrideResourcePath, options);
  }

  /**
   * Static, so it returns "registration" even for an instance built with an override path.
   */
  public static String getPrimaryResource()
  {
    return ORIGINAL_RESOURCE_PATH;
  }

  /**
   * Builds an OPTIONS request on the same base template and request options as the other builders.
   */
  public OptionsRequestBuilder options()
  {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  /**
   * Creates a request to retrieve an {@link Account} by its key.
   *
   */
  public RegistrationGetRequestBuilder get()
  {
    // The builder receives the shared spec, which declares String keys and Account values.
    return new RegistrationGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to create a new {@link Account}
   *
   */
  public RegistrationCreateRequestBuilder create()
  {
    // Builds a CREATE request on the same template, spec and options, so the created entity is
    // typed as Account.
    return new RegistrationCreateRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to execute the action 'invite' on the resource 'registration'
   *
   */
  public RegistrationDoInviteRequestBuilder actionInvite()
  {
    // Long.class matches the single Long value field registered for the invite response.
    return new RegistrationDoInviteRequestBuilder(getBaseUriTemplate(), Long.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to execute the action 'printGroups' on the resource 'registration'
   *
   */
  public RegistrationDoPrintGroupsRequestBuilder actionPrintGroups()
  {
    // LongArray.class matches the printGroups response metadata, and the returned builder's
    // ownerParam supplies the one parameter.
    return new RegistrationDoPrintGroupsRequestBuilder(getBaseUriTemplate(), LongArray.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to execute the action 'printMemberships' on the resource 'registration'
   *
   */
  public RegistrationDoPrintMembershipsRequestBuilder actionPrintMemberships()
  {
    // StringArray.class matches the value field registered for the printMemberships response.
    return new RegistrationDoPrintMembershipsRequestBuilder(getBaseUriTemplate(), StringArray.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to execute the action 'purge' on the resource 'registration'
   *
   */
  public RegistrationDoPurgeRequestBuilder actionPurge()
  {
    // Void.class matches the empty response field list registered for purge.
    return new RegistrationDoPurgeRequestBuilder(getBaseUriTemplate(), Void.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Creates a request to execute the action 'registerCloudProvider' on the resource 'registration'
   *
   */
  public RegistrationDoRegisterCloudProviderRequestBuilder actionRegisterCloudProvider()
  {
    // Void.class matches the empty response metadata, and the builder's owner and cloudAccess
    // setters use the names registered above.
    return new RegistrationDoRegisterCloudProviderRequestBuilder(getBaseUriTemplate(), Void.class, _resourceSpec, getRequestOptions());
  }
}
