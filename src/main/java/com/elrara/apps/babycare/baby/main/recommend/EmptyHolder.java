/*
 * A class with no fields or methods.
 */
package com.elrara.apps.babycare.baby.main.recommend;

class EmptyHolder {

}
