/*
 * Declares an empty marker interface; implementing it adds no methods or behaviour.
 */
package com.quarolin.agent.tabfour.wallet.model;

public interface PreventProguard {}
