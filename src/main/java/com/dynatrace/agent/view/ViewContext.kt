package com.dynatrace.agent.view

/**
 * Context for a view.
 *
 * @property id The view identifier.
 * @property name The view name.
 *
 * @constructor Constructs an instance of [ViewContext].
 */
public data class ViewContext(val id: String, val name: String)
