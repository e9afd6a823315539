/*
 * Declares no fields or methods and only gives the type a name.
 */
package com.raltedex.model;

public class Integral_mallActSort_urlModel
{
}
