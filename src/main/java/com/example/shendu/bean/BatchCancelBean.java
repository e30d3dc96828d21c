/*
 * Base reply plus succeeded and failed counts; Lombok equality also compares parent fields.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCancelBean extends BaseBean {
    private int successCount;
    private int failureCount;
}
