/*
 * Marker type with no methods; BaseGridActivity keeps a field of it.
 */
package com.ralraren.zhqz.module.base;

public interface StatusSink {
}
