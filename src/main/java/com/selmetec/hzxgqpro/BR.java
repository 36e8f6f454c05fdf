package com.selmetec.hzxgqpro;

/**
 * CAUTION: This file is auto-generated
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids here must stay in step with InnerBrLookup in the mapper.
   */
  public static final int m = 1;
}
