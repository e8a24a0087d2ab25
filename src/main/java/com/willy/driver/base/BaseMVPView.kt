package com.willy.driver.base

/**
 * Marker for the views of the MVP screens; each contract's view declares its own callbacks.
 */
interface BaseMVPView
