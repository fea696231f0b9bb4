// Stand-in for the EasyWayLocation library (com.example.easywaylocation), which no registry serves.
// Written for this app from its calls; it is not the library's own code. The app only constructs
// this class (SplashActivity, LoginActivity, DashBoardActivity) and never asks it for an address,
// so it holds its arguments and does nothing else.
package com.example.easywaylocation

import android.content.Context

class GetLocationDetail(
    private val callback: LocationData.AddressCallBack,
    private val context: Context
)
