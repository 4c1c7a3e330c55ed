/*
 * Holds a mutable north, east and height triple of doubles.
 */
package com.dorreza.pigostatic.service.projections.outputModels

data class ENH(var north:Double, var east:Double, var height:Double)
