/*
 * Declares an empty class with no fields or methods, and no superclass other than Object.
 */
package com.zennolio.anganglicai.bean;

public class User {
}
