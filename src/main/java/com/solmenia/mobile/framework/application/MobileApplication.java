/*
 * Adds no members; every behaviour comes from ApplicationBase, made final here.
 */
package com.solmenia.mobile.framework.application;

import app.base.ApplicationBase;

public final class MobileApplication extends ApplicationBase 
{
}
