/*
 * Gives Gson a TypeToken for a list of strings, keeping the generic type.
 */
package com.solvotia.dott.inn.base.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<? extends String>> {
}
