/*
 * Empty abstract class with no members, state or behaviour.
 */
package com.bitmovin.player.core.di;

public abstract class ComponentBase {
}
