/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrara.apps.babycare.detail;

public class DetailPlaceholder {
}
