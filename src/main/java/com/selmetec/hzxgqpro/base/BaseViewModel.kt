/*
 * An empty ViewModel subclass with no state or behavior of its own.
 */
package com.selmetec.hzxgqpro.base

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel()
