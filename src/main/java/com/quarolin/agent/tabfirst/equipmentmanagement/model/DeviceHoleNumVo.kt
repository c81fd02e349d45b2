package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * Slot counts of a device; no screen reads them yet, so no fields are mapped.
 */
class DeviceHoleNumVo
