/*
 * An event type with no fields, so an instance carries no data beyond its type.
 */
package com.garnobex.union.model.event;

public class CityChangedEvent {
}
