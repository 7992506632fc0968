/*
 * Wraps the LubeList entries that LubeListResponse carries in its data field.
 */
package com.mitetix.lubes.model.getLubeList

data class LubeListData(
    val Lube_List: List<LubeList>
)
