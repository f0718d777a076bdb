/*
 * Empty Serializable base; subclasses inherit Serializable from it without adding it themselves.
 */
package com.lanrovex.bangyan.model.entity.base;

import java.io.Serializable;

public class BaseEntity implements Serializable{
}
