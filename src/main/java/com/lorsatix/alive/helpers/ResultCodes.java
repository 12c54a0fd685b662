/*
 * Holds one custom result code, 10, kept as a mutable static int.
 */
package com.lorsatix.alive.helpers;

public class ResultCodes {

	public static int DELETE_TOPIC = 10;
}
