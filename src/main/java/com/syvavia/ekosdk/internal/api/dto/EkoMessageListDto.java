/*
 * Binds EkoListDto to message DTOs so Gson can resolve the element type of results.
 */
package com.syvavia.ekosdk.internal.api.dto;

public class EkoMessageListDto extends EkoListDto<EkoMessageDto>{

}
