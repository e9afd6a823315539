/*
 * Declares no members and only gives the type a name.
 */
package com.raltedex.model;

public class Money_arrayModel
{
}
