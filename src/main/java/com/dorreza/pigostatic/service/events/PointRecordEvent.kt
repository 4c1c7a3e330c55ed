/*
 * Empty class with no members, so its instances hold no data.
 */
package com.dorreza.pigostatic.service.events

class PointRecordEvent {}
