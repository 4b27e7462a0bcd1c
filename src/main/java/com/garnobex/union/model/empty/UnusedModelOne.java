package com.garnobex.union.model.empty;

/**
 * Declares no members, so it holds no state and only has the implicit constructor.
 */
public class UnusedModelOne{
}
