package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * A type of an identity
 *
 */
public enum IdentityType
{

  /**
   * An identity associated with an email address.
   */
  EMAIL,

  /**
   * An identity associated with a phone number
   */
  PHONE,

  /**
   * Not among the schema's symbols, so it can't be written as a value; it stands for symbols this
   * enum doesn't know.
   */
  $UNKNOWN;

  /**
   * Symbols here must match the constants above, except $UNKNOWN.
   */
  private static final EnumDataSchema SCHEMA = (EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"IdentityType\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}}");

}
