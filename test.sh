#!/bin/sh
mvn -q compile || exit 1
setsid mvn -q compile exec:exec >target/service.log 2>&1 &
trap "kill -- -$!" EXIT
u=http://localhost:7001
o=http://localhost:3000
curl -so /dev/null --retry-connrefused --retry 60 --retry-delay 1 $u
passed=0 failed=0
check() {
    if [ $? -eq 0 ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL: $1"; fi
}
preflight() {
    curl -si -X OPTIONS -H "Origin: $1" $u/info
}
preflight $o | grep -qi "Allow-Origin: $o"
check "allowed origin"
! preflight http://localhost:4000 | grep -qi Access-Control
check "other origin"
k=$(curl -s $u/info/publicKey)
[ -n "$k" ] && curl -s -H "Origin: $o" $u/info | grep -qF "{\"publicKey\":\"$k\"}"
check "/info"
a=$(curl -s $u/info/app/portal/publicKey)
[ -n "$a" ] && [ "$a" != "$k" ] && curl -s $u/info/app/portal/info | grep -qF "{\"name\":\"portal\",\"signingPublicKey\":\"$a\"}"
check "/info/app/portal"
[ "$(curl -s -o /dev/null -w '%{http_code}' $u/info/app/unknown/info)" = 404 ]
check "unknown application"
[ "$(curl -s $u/health)" = '{"status":"UP"}' ]
check "/health"
printf '\n%s passed, %s failed\n' $passed $failed
[ $failed -eq 0 ]
