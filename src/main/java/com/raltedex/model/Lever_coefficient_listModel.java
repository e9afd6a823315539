/*
 * Declares no members and only gives the type a name.
 */
package com.raltedex.model;

public class Lever_coefficient_listModel
{
}
