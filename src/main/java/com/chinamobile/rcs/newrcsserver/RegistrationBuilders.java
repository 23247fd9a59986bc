/*
 * Entry point for building client requests against the registration resource, which is keyed by
 * String, carries Account entities and offers get, create and five actions. Each instance holds a
 * base URI template and request options, and each factory method passes them, with one static
 * resource spec, to a new request builder. The spec records each action's parameters and its
 * result type. Action builders find their parameters in it by action and field name, so the two
 * must agree. Calls share nothing beyond the template, options and spec.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.data.template.LongArray;
import com.linkedin.data.template.StringArray;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;
import com.linkedin.restli.internal.common.URIParamUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Rest.li Client Request Builders
 */
public class RegistrationBuilders {

  /**
   * Base template for every request: the literal registration path, unless a primary resource name
   * is passed in.
   */
  private final String _baseUriTemplate;
  /**
   * Never null after construction, because assignRequestOptions replaces null with the defaults.
   */
  private RestliRequestOptions _requestOptions;

  private static final String ORIGINAL_RESOURCE_PATH = "registration";
  private static final ResourceSpec _resourceSpec;

  static
  {
    // Request metadata keyed by action name, with each list giving that action's parameters;
    // builders fetch them with the same strings, for example invite with invitor, invitee and
    // groupId.
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final ArrayList<FieldDef<?>> inviteParams = new ArrayList<FieldDef<?>>();
    inviteParams.add(new FieldDef<String>("invitor", String.class, DataTemplateUtil.getSchema(String.class)));
    inviteParams.add(new FieldDef<String>("invitee", String.class, DataTemplateUtil.getSchema(String.class)));
    inviteParams.add(new FieldDef<Long>("groupId", Long.class, DataTemplateUtil.getSchema(Long.class)));
    requestMetadataMap.put("invite", new DynamicRecordMetadata("invite", inviteParams));

    final ArrayList<FieldDef<?>> printGroupsParams = new ArrayList<FieldDef<?>>();
    printGroupsParams.add(new FieldDef<String>("owner", String.class, DataTemplateUtil.getSchema(String.class)));
    requestMetadataMap.put("printGroups", new DynamicRecordMetadata("printGroups", printGroupsParams));

    final ArrayList<FieldDef<?>> printMembershipsParams = new ArrayList<FieldDef<?>>();
    printMembershipsParams.add(new FieldDef<Long>("groupId", Long.class, DataTemplateUtil.getSchema(Long.class)));
    requestMetadataMap.put("printMemberships", new DynamicRecordMetadata("printMemberships", printMembershipsParams));

    final ArrayList<FieldDef<?>> purgeParams = new ArrayList<FieldDef<?>>();
    // purge is registered with an empty parameter list, so the action takes no arguments.
    requestMetadataMap.put("purge", new DynamicRecordMetadata("purge", purgeParams));

    final ArrayList<FieldDef<?>> registerCloudProviderParams = new ArrayList<FieldDef<?>>();
    registerCloudProviderParams.add(new FieldDef<String>("owner", String.class, DataTemplateUtil.getSchema(String.class)));
    registerCloudProviderParams.add(new FieldDef<CloudAccess>("cloudAccess", CloudAccess.class, DataTemplateUtil.getSchema(CloudAccess.class)));
    requestMetadataMap.put("registerCloudProvider", new DynamicRecordMetadata("registerCloudProvider", registerCloudProviderParams));

    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    // Each returning action wraps its result in a field named value: invite yields a Long,
    // printGroups a LongArray and printMemberships a StringArray.
    responseMetadataMap.put("invite", new DynamicRecordMetadata("invite", Collections.singletonList(new FieldDef<Long>("value", Long.class, DataTemplateUtil.getSchema(Long.class)))));
    responseMetadataMap.put("printGroups", new DynamicRecordMetadata("printGroups", Collections.singletonList(new FieldDef<LongArray>("value", LongArray.class, DataTemplateUtil.getSchema(LongArray.class)))));
    responseMetadataMap.put("printMemberships", new DynamicRecordMetadata("printMemberships", Collections.singletonList(new FieldDef<StringArray>("value", StringArray.class, DataTemplateUtil.getSchema(StringArray.class)))));
    // purge and registerCloudProvider declare no result fields, matching the Void return class
    // their factory methods pass.
    responseMetadataMap.put("purge", new DynamicRecordMetadata("purge", Collections.<FieldDef<?>>emptyList()));
    responseMetadataMap.put("registerCloudProvider", new DynamicRecordMetadata("registerCloudProvider", Collections.<FieldDef<?>>emptyList()));
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // GET and CREATE are the supported methods, with a plain String key (no compound parts or
    // complex key classes) and Account as the entity type.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET, ResourceMethod.CREATE), requestMetadataMap, responseMetadataMap, String.class, null, null, Account.class, keyParts);
  }

  public RegistrationBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public RegistrationBuilders(RestliRequestOptions requestOptions) {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  public RegistrationBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public RegistrationBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    _baseUriTemplate = primaryResourceName;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  private String getBaseUriTemplate() {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions() {
    return _requestOptions;
  }

  /**
   * Lets the library split the template into path components, so a custom primary resource name is
   * reflected here too.
   */
  public String[] getPathComponents() {
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  /**
   * Turns a null argument into the library defaults, so later builders never receive null options.
   */
  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions) {
    if (requestOptions == null)
    {
      return RestliRequestOptions.DEFAULT_OPTIONS;
    }
    else
    {
      return requestOptions;
    }
  }

  public static String getPrimaryResource() {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public RegistrationGetBuilder get() {
    return new RegistrationGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  public RegistrationCreateBuilder create() {
    return new RegistrationCreateBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Action Method: invite
   */
  public RegistrationDoInviteBuilder actionInvite() {
    return new RegistrationDoInviteBuilder(getBaseUriTemplate(), Long.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Action Method: printGroups
   */
  public RegistrationDoPrintGroupsBuilder actionPrintGroups() {
    // The return class matches the LongArray value declared for printGroups in the response
    // metadata.
    return new RegistrationDoPrintGroupsBuilder(getBaseUriTemplate(), LongArray.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Action Method: printMemberships
   */
  public RegistrationDoPrintMembershipsBuilder actionPrintMemberships() {
    return new RegistrationDoPrintMembershipsBuilder(getBaseUriTemplate(), StringArray.class, _resourceSpec, getRequestOptions());
  }

  /**
   * Void.class marks an action with no return value, consistent with its empty response metadata.
   */
  public RegistrationDoPurgeBuilder actionPurge() {
    return new RegistrationDoPurgeBuilder(getBaseUriTemplate(), Void.class, _resourceSpec, getRequestOptions());
  }

  public RegistrationDoRegisterCloudProviderBuilder actionRegisterCloudProvider() {
    return new RegistrationDoRegisterCloudProviderBuilder(getBaseUriTemplate(), Void.class, _resourceSpec, getRequestOptions());
  }

}
