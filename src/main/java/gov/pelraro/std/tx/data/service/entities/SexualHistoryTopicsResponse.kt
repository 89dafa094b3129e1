/*
 * Gson maps the JSON array under sexual_history_topics into the topics list.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class SexualHistoryTopicsResponse(@SerializedName("sexual_history_topics") val topics: List<SexualHistoryTopic>)
