package com.garnobex.union.model.event;

public class CityChangedEvent {
}
