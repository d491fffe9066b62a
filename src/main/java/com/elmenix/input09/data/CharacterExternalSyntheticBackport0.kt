/*
 * Declares an empty class that the shown code never uses.
 */
package com.elmenix.input09.data

class `Character$$ExternalSyntheticBackport0`
